/*
 * Pairs one audience relation with the items list given to the constructor, both kept in final
 * fields; the list reference is stored as passed, so later changes to that list show through.
 */
package unnamed;

import com.talsano.surveys.entities.survey.audience.AudienceRelation;

import java.util.ArrayList;

/**
 * Represents an {@link AudienceRelation} and its dependent data.
 */
public final class AudienceRelationHolder {
    public final AudienceRelation relation;
    public final ArrayList items;

    public AudienceRelationHolder(AudienceRelation relation, ArrayList audienceRelationItems) {
        this.relation = relation;
        this.items = audienceRelationItems;
    }

}
