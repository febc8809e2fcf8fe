/*
 * A static initializer builds one shared default state for JSR-305 nullability handling and stores
 * it in c. It picks levelSince or levelBefore from the status's version check and wraps the result
 * in Jsr305Levels. Field b is true when those levels report disabled, or when the report-level
 * provider returns IGNORE for the JSR-305 annotation.
 */
package unnamed;

public final class JavaTypeEnhancementState {
    public static final JavaTypeEnhancementState c;
    public final Jsr305Levels jsr305;
    public final boolean b;

    static {
        AnnotationName annotationName = NullabilityDefaults.jsr305Annotation;
        VersionNumber currentVersion = VersionNumber.CURRENT;
        NullabilityAnnotationsStatus status = NullabilityDefaults.jsr305Status;
        VersionNumber sinceVersion = status.sinceVersion;
        // The later level applies once the current version has reached sinceVersion.
        ValidationMode level = sinceVersion != null && sinceVersion.number - currentVersion.number <= 0
                ? status.levelSince
                : status.levelBefore;
        // WARN maps to null for the second argument: WARN gives (WARN, null), while IGNORE gives
        // (IGNORE, IGNORE).
        ValidationMode nonWarnLevel = level == ValidationMode.WARN ? null : level;
        Jsr305Levels levels = new Jsr305Levels(level, nonWarnLevel);
        AnnotationReportLevelProvider provider = AnnotationReportLevelProvider.INSTANCE;
        c = new JavaTypeEnhancementState(levels);
    }

    public JavaTypeEnhancementState(Jsr305Levels jsr305) {
        AnnotationReportLevelProvider provider = AnnotationReportLevelProvider.INSTANCE;
        this.jsr305 = jsr305;
        this.b = jsr305.disabled || provider.invoke(NullabilityDefaults.jsr305Annotation) == ValidationMode.IGNORE;
    }

    @Override
    public final String toString() {
        return "JavaTypeEnhancementState(jsr305=" + this.jsr305 + ", getReportLevelForAnnotation="
                + AnnotationReportLevelProvider.INSTANCE + ")";
    }
}
