package unnamed;

public abstract class DescribedOption implements FormatMatcher {
    public final String descriptionText;
    public final int kind;

    public DescribedOption(String description, int type) {
        this.kind = type;
        this.descriptionText = description;
    }

    @Override
    public final String extractName(NameSource nameSource) {
        switch (kind) {
            case 0:
                return BenefitItemView.formatName(this, nameSource);
            default:
                return BenefitItemView.formatName(this, nameSource);
        }
    }

    @Override
    public final String getDescription() {
        int kind = this.kind;
        return descriptionText;
    }
}
