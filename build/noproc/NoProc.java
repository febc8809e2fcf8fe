/*
 * Declares support for every annotation type and the newest source version, yet processes nothing:
 * process returns false in each round, so it claims no annotation and other processors still
 * receive them all.
 */
package np;
import java.util.Set;
import javax.annotation.processing.*;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.TypeElement;
@SupportedAnnotationTypes("*")
public class NoProc extends AbstractProcessor {
    public SourceVersion getSupportedSourceVersion() { return SourceVersion.latest(); }
    public boolean process(Set<? extends TypeElement> a, RoundEnvironment r) { return false; }
}
