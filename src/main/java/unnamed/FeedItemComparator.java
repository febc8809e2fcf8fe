package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class FeedItemComparator implements Comparator {
    public final RankingEvaluator scorer;
    public final RankingContext queryContext;

    public FeedItemComparator(RankingEvaluator rankingEvaluator, RankingContext rankingContext) {
        this.scorer = rankingEvaluator;
        this.queryContext = rankingContext;
    }

    /**
     * Undefined values always sort after defined ones and tie with each other. Otherwise the scorer's
     * result decides, truncated to int. Without a scorer, the string forms compare
     * lexicographically.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        ScriptValue scriptValue = (ScriptValue) obj;
        boolean z = scriptValue instanceof UndefinedValue;
        ScriptValue scriptValue2 = (ScriptValue) obj2;
        if (z) {
            return scriptValue2 instanceof UndefinedValue ? 0 : 1;
        }
        if (scriptValue2 instanceof UndefinedValue) {
            return -1;
        }
        RankingEvaluator rankingEvaluator = this.scorer;
        if (rankingEvaluator != null) {
            List list = Arrays.asList(scriptValue, scriptValue2);
            return (int) NumberUtils.toNumber(rankingEvaluator.evaluate(this.queryContext, list).asNumber());
        }
        return scriptValue.asString().compareTo(scriptValue2.asString());
    }
}
