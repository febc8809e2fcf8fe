/*
 * Decides whether a campaign's targeting criteria all hold for a map of user attributes.
 * matchesCriteria walks the criteria in order, finds each field in the map with or without a
 * "grx_" prefix, and branches on the criteria type into string, number, boolean or time tests.
 * Most time tests go through the helper methods below, which derive reference instants from the
 * current clock through offsetMillis. One failing criterion makes the whole answer false, and a
 * parse error inside a typed branch counts as a failure. The campaign and map are only read.
 */
package unnamed;

import com.seldelix.entity.DateUtils;
import com.seldelix.entity.campaign.response.Campaign;
import com.seldelix.entity.campaign.response.Criteria;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import kotlin.text.StringsKt;
import kotlin.text.c;

public final class CriteriaMatcher {

    /**
     * Returns true for an empty criteria list, and when every criterion passes or is a "*"
     * wildcard. A failure is recorded in result and acted on at the top of the next pass, or by
     * the final return for the last criterion.
     */
    public static boolean matchesCriteria(Campaign campaign, HashMap attributes){
        boolean result=true;

        for(Criteria criteria : campaign.getCriteriaList()){

            // Stops before evaluating anything further once an earlier criterion has failed.
            if(!result) {
                campaign.getCampaignId();
                return false;
            }

            String k = null;
            String field = criteria.getField();

            // A null field leaves k null, so the lookups below search the null key and then
            // "grx_null".
            if(field!=null){
                // Stripping the prefix and re-adding it lets "grx_age" or "age" in the criterion
                // match either key form in the map.
                k = StringsKt.removePrefix(field, "grx_");
            }

            // A null criterion value becomes empty, so string tests compare against "" and a null
            // value never counts as a wildcard.
            String targetValue = "";
            boolean suc = false;

            if(criteria.getValue()!=null){
                targetValue = criteria.getValue();
            }

            if(targetValue.equals("*")){
                // skip wild card match value
                continue;
            }

            String rrr = null;
            // The bare key wins when both forms exist. A key present with a null value becomes the
            // text "null" through String.valueOf, which the null checks see as non-empty.
            if(attributes.containsKey(k)){
                rrr = String.valueOf(attributes.get(k));
            }
            else if(attributes.containsKey("grx_" +k)){
                rrr = String.valueOf(attributes.get("grx_"+k));
            }

            // a missing attribute is only accepted by the null checks, which then see an empty value
            String attributeValue = "";
            if(!(c.k(criteria.getMatchingType(), "ISNULL", false) || c.k(criteria.getMatchingType(), "NOTNULL", false)) || rrr!=null){
                attributeValue = rrr;
            }
            // Applies to every criteria type, not just MatchCriterion: a missing attribute under
            // any matching type other than ISNULL or NOTNULL rejects the campaign at once.
            if(attributeValue == null){
                return false;
            }

            Long attributeAsNumber;

            // Every case except ISNULL and NOTNULL leaves suc false for an empty attribute, and a
            // null or unlisted matching type also leaves it false.
            if (c.k(criteria.getCriteriaType(), "MatchCriterion", false)) {
                if(targetValue.equals("*")){
                    continue;
                }
                String matchType = criteria.getMatchingType();

                if (matchType != null) {
                    switch (matchType) {
                        case "IN":
                            if (!attributeValue.isEmpty()) {
                                // The target must be a JSON array of strings: with ["a","b"],
                                // attribute "b" passes IN and fails NOTIN. This branch has no try,
                                // so a Gson parse error leaves the method as an exception.
                                String[] tArray = new com.google.gson.Gson().fromJson(targetValue, String[].class);
                                suc = kotlin.collections.ArraysKt.contains(tArray, attributeValue);
                            }
                            break;
                        case "NOTIN":
                            if (!attributeValue.isEmpty()) {
                                String[] tArray = new com.google.gson.Gson().fromJson(targetValue, String[].class);
                                suc = !kotlin.collections.ArraysKt.contains(tArray, attributeValue);
                            }
                            break;

                        case "NOTCONTAINS":
                            if (!attributeValue.isEmpty()) {
                                // Case-sensitive substring test; indexOf returns -1 when the
                                // target is absent, and an empty target is found at 0.
                                suc = StringsKt.indexOf(attributeValue, targetValue, 0, false) == -1;
                            }
                            break;

                        case "CONTAINS":
                            if (!attributeValue.isEmpty()) {
                                suc = StringsKt.indexOf(attributeValue, targetValue, 0, false) > -1;
                            }
                            break;

                        case "MATCH":
                            if (!attributeValue.isEmpty()) {
                                suc = StringConcatUtils.matchesRegex(targetValue, attributeValue);
                            }
                            break;

                        case "NOTMATCH":
                            if (!attributeValue.isEmpty()) {
                                suc = !StringConcatUtils.matchesRegex(targetValue, attributeValue);
                            }
                            break;

                        // Same test as CONTAINS; no wildcard characters in the target are
                        // interpreted.
                        case "LIKE":
                            if(!attributeValue.isEmpty()) {
                                suc = StringsKt.indexOf(attributeValue, targetValue, 0, false) > -1;
                            }
                            break;
                        case "NOTLIKE":
                            if(!attributeValue.isEmpty()) {
                                suc = StringsKt.indexOf(attributeValue, targetValue, 0, false) == -1;
                            }
                            break;

                        case "EQUALS":
                            if (!attributeValue.isEmpty()) {
                                suc = targetValue.equals(attributeValue);
                            }
                            break;
                        case "ENDS_WITH":
                            if (!attributeValue.isEmpty()) {
                                // Checks that the last occurrence starts exactly where a suffix
                                // would: for "report.pdf" and ".pdf" that is 10 - 4 = 6, so true.
                                // The length check rules out a negative expected offset.
                                suc = targetValue.length() <= attributeValue.length() && StringsKt.lastIndexOf(attributeValue, targetValue, StringsKt.getLastIndex(attributeValue), false) == (attributeValue.length() - targetValue.length());
                            }
                            break;
                        case "ISNULL":
                            // True for a missing attribute, set to "" above, or an empty stored
                            // value; a stored null arrives as "null" and gives false.
                            suc = attributeValue.isEmpty();
                            break;
                        case "NOTNULL":
                            if (attributeValue.isEmpty()) {
                                suc = false;
                            }else{
                                suc = true;
                            }
                            break;
                        case "STARTS_WITH":
                            if (!attributeValue.isEmpty()) {
                                // Prefix test by requiring the first occurrence at index 0.
                                suc = StringsKt.indexOf(attributeValue, targetValue, 0, false) == 0;
                            }
                            break;
                        case "EQUALS_IGNORE_CASE":
                            if (!attributeValue.isEmpty()) {
                                suc = attributeValue.equalsIgnoreCase(targetValue);
                            }
                            break;
                    }
                }

            }


            else if (c.k(criteria.getCriteriaType(), "NumberCriterion", false)) {
                // The comparison kind comes from getType, not getMatchingType. Both sides must
                // parse as long: "42" against "40" with GREATER_THAN passes, while "4.5" throws
                // and fails the campaign. An unlisted type leaves suc false.
                try {
                    String matchType = criteria.getType();
                    attributeAsNumber = Long.parseLong(attributeValue);
                    Long targetAsNumber = Long.parseLong(targetValue);
                    if (matchType != null) {
                        switch (matchType) {
                            case "GREATER_THAN":
                                suc = attributeAsNumber.longValue() > targetAsNumber.longValue();
                                break;
                            case "LESS_THAN":
                                suc = attributeAsNumber.longValue() < targetAsNumber.longValue();
                                break;
                            case "EXACTLY":

                                suc = attributeAsNumber.longValue() == targetAsNumber.longValue();

                                break;
                            case "LESS_THAN_EQUAL_TO":
                                suc = attributeAsNumber.longValue() <= targetAsNumber.longValue();
                                break;
                            case "GREATER_THAN_EQUAL_TO":
                                suc = attributeAsNumber.longValue() >= targetAsNumber.longValue();
                                break;
                        }
                    }
                }catch (Exception e4) {
                    // Marks the failure directly, with the same effect as suc staying false.
                    result = false;
                }
            }
            else if (c.k(criteria.getCriteriaType(), "BoolCriterion", false)) {
                try {
                    criteria.getType();
                    // Boolean.parseBoolean does not throw: anything but a case-insensitive "true"
                    // reads as false, so attribute "yes" against target "false" passes.
                    boolean b = Boolean.parseBoolean(attributeValue);
                    boolean b2 = Boolean.parseBoolean(targetValue);

                    suc = b2 == b;
                }catch (Exception e4) {
                    result=false;
                }
            }
            else if (c.k(criteria.getCriteriaType(), "InRangeTimeCriterion", false)) {
                try {
                    String from = criteria.getFromDate();
                    String to = criteria.getToDate();
                    String timeUnit = criteria.getTimeUnit();
                    // isInDateRange takes its bounds as counts of units before now, from first:
                    // from "7", to "2" with DAYS accepts epochs between seven and two days ago,
                    // inclusive.
                    suc = isInDateRange(attributeValue,timeUnit, from, to);
                }catch (Exception e4) {
                    result=false;
                }
            }
            else if (c.k(criteria.getCriteriaType(), "SinceTimeCriterion", false)) {
                try {
                    String since=criteria.getSince();
                    // The since date is parsed at local midnight; the attribute is epoch
                    // milliseconds and passes when at or after it.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    Date date = sdf.parse(since);

                    long es=date.getTime();

                    long e2 = Long.parseLong(attributeValue);

                    suc=e2>=es;

                }catch (Exception e4) {
                    result=false;
                }
            }
            else if (c.k(criteria.getCriteriaType(), "TodayTimeCriterion", false)) {
                try {
                    // Both bounds come from DateUtils applied to the current time; the attribute,
                    // in epoch milliseconds, passes when inside them, inclusive.
                    long fromEpoch = DateUtils.Companion.atStartOfDay(System.currentTimeMillis());
                    long toEpoch = DateUtils.Companion.getDayEndEpoch(System.currentTimeMillis());
                    attributeAsNumber = Long.parseLong(attributeValue);

                    suc=fromEpoch <= attributeAsNumber && attributeAsNumber<=toEpoch;

                }catch (Exception e4) {
                    result=false;
                }
            }
            else if (c.k(criteria.getCriteriaType(), "BetweenCriterion", false)) {
                try {
                    String from = criteria.getFromDate();
                    String to = criteria.getToDate();

                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    long e2 = Long.parseLong(attributeValue);
                    Date date = sdf.parse(from);
                    Date date2 = sdf.parse(to);
                    long s1=date.getTime();

                    // Moving the end to 23:59:59.999 makes the whole end day count, while the
                    // start stays at midnight, so equal from and to dates accept that entire day.
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date2);
                    cal.set(Calendar.HOUR_OF_DAY, 23);
                    cal.set(Calendar.MINUTE, 59);
                    cal.set(Calendar.SECOND, 59);
                    cal.set(Calendar.MILLISECOND,999);
                    long e4=cal.getTimeInMillis();

                    suc=s1<=e2 && e2<=e4;
                }catch (Exception e4) {
                    result=false;
                }
            }
            else if (c.k(criteria.getCriteriaType(), "InLastTimeCriterion", false)) {
                try {
                    String h = criteria.getTimeUnit();
                    String  tt = criteria.getTime();
                    suc = isWithinLastTime(attributeValue, h,tt);


                }catch (Exception e4) {
                    result=false;
                }
            }
            else if (c.k(criteria.getCriteriaType(), "NotInLastTimeCriterion", false)) {
                try {
                    String h = criteria.getTimeUnit();
                    String tt = criteria.getTime();
                    if("DAYS".equalsIgnoreCase(h)) {
                        // The opposite of isWithinLastTime for the three units: passes only for
                        // epochs strictly before now minus tt units. Any other unit leaves suc
                        // false, and a null tt makes the bound now.
                        long acually = offsetMillis(Calendar.DAY_OF_WEEK, -(tt != null ? Integer.parseInt(tt) : 0));
                        Long e2 = Long.parseLong(attributeValue);
                        suc=e2 <acually;
                    }
                    else if("MINUTES".equalsIgnoreCase(h)){
                        long acually =offsetMillis(Calendar.MINUTE,-(tt !=null ? Integer.parseInt(tt):0));
                        Long e2 = Long.parseLong(attributeValue);
                        suc=e2<acually;
                    }else if("HOURS".equalsIgnoreCase(h)){
                        long acually = offsetMillis(Calendar.HOUR_OF_DAY,-(tt != null ? Integer.parseInt(tt) : 0));
                        Long e2 = Long.parseLong(attributeValue);
                        suc=e2 <acually;
                    }
                }catch (Exception e4) {
                    result=false;
                }
            }
            else if (c.k(criteria.getCriteriaType(), "InNextTimeCriterion", false)) {
                try {
                    String h = criteria.getTimeUnit();
                    String  tt = criteria.getTime();
                    suc = isWithinNextTime(attributeValue,h,tt);

                }catch (Exception e4) {
                    result=false;
                }
            }
            else if (c.k(criteria.getCriteriaType(), "WillbeExactlyTimeCriterion", false)) {
                try {
                    String h = criteria.getTimeUnit();
                    String  tt = criteria.getTime();
                    suc=isExactlyAtTime(attributeValue, h,tt);

                }catch (Exception e4) {
                    result=false;
                }
            }

            // Also reached with suc false when the criteria type matched no branch, so unknown
            // types fail.
            if(!suc){
                result=false;
            }
        }

        return result;

    }

    /**
     * True when epoch v is at or after now minus tt units, so future times pass too: HOURS with
     * "3" accepts anything from three hours ago on. Unknown units give false, a null tt means 0,
     * and parse errors reach the caller's catch.
     */
    public static boolean isWithinLastTime(String v,String h,String tt){
        if("DAYS".equalsIgnoreCase(h)){
            long actually =offsetMillis(Calendar.DAY_OF_WEEK,-(tt !=null ? Integer.parseInt(tt):0));
            Long e2 = Long.parseLong(v);
            if(e2<actually){
                return false;
            }
        }
        else if("MINUTES".equalsIgnoreCase(h)){
            long actually =offsetMillis(Calendar.MINUTE,-(tt !=null ? Integer.parseInt(tt):0));
            Long e2 = Long.parseLong(v);
            if(e2<actually){
                return false;
            }

        }else if("HOURS".equalsIgnoreCase(h)){
            long actually =offsetMillis(Calendar.HOUR_OF_DAY,-(tt !=null ? Integer.parseInt(tt):0));
            Long e2 = Long.parseLong(v);
            if(e2<actually){
                return false;
            }
        }else{
            return false;
        }
        return  true;
    }
    /**
     * The lower bound is taken from the current time and the upper from now shifted forward tt
     * units, each passed to the DateUtils helper for the unit; v must lie between them, inclusive.
     * Unknown units return false before v is parsed.
     */
    public static boolean isWithinNextTime(String v,String h,String tt){
        long futureOffset=0;
        if("DAYS".equalsIgnoreCase(h)){
            futureOffset =offsetMillis(Calendar.DAY_OF_WEEK,tt !=null ? Integer.parseInt(tt):0);

        }
        else if("MINUTES".equalsIgnoreCase(h)){
            futureOffset =offsetMillis(Calendar.MINUTE,tt !=null ? Integer.parseInt(tt):0);

        }
        else if("HOURS".equalsIgnoreCase(h)){
            futureOffset =offsetMillis(Calendar.HOUR_OF_DAY,tt !=null ? Integer.parseInt(tt):0);
        }
        else{
            return false;
        }
        // The unit is tested again only to choose the matching pair of DateUtils bounds.
        if ("DAYS".equalsIgnoreCase(h)) {
            Long e2 = Long.parseLong(v);
            return e2>=DateUtils.Companion.atStartOfDay(System.currentTimeMillis()) && e2<=DateUtils.Companion.getDayEndEpoch(futureOffset);
        }  else if("MINUTES".equalsIgnoreCase(h)){
            Long e2 = Long.parseLong(v);
            return e2>=DateUtils.Companion.getStartOfMinuteEpoch(System.currentTimeMillis()) && e2<=DateUtils.Companion.getMinuteEndEpoch(futureOffset);
        }else if("HOURS".equalsIgnoreCase(h)){
            Long e2 = Long.parseLong(v);
            return e2>=DateUtils.Companion.getStartOfHourEpoch(System.currentTimeMillis()) && e2<=DateUtils.Companion.getHourEndEpoch(futureOffset);
        }

        return false;
    }

    /**
     * The third argument is the older bound and the fourth the newer, each a count of units before
     * now; v passes when between the two instants, inclusive. Unknown units give false.
     */
    public static boolean isInDateRange(String v,String h,String tt,String from){
        if("DAYS".equalsIgnoreCase(h)){
            long actually =offsetMillis(Calendar.DAY_OF_WEEK,-(tt !=null ? Integer.parseInt(tt):0));
            long actually2 = offsetMillis(Calendar.DAY_OF_WEEK,-(from !=null ? Integer.parseInt(from):0));
            Long e2 = Long.parseLong(v);
            if(actually>e2 || e2>actually2){
                return false;
            }
        }
        else if("MINUTES".equalsIgnoreCase(h)){
            long actually =offsetMillis(Calendar.MINUTE,-(tt !=null ? Integer.parseInt(tt):0));
            long actually2 = offsetMillis(Calendar.MINUTE,-(from !=null ? Integer.parseInt(from):0));
            Long e2 = Long.parseLong(v);
            if(actually>e2 || e2>actually2){
                return false;
            }
        }else if("HOURS".equalsIgnoreCase(h)){
            long actually =offsetMillis(Calendar.HOUR_OF_DAY,-(tt !=null ? Integer.parseInt(tt):0));
            long actually2 = offsetMillis(Calendar.HOUR_OF_DAY,-(from !=null ? Integer.parseInt(from):0));
            Long e2 = Long.parseLong(v);
            if(actually>e2 || e2>actually2){
                return false;
            }
        }else{
            return false;
        }
        return  true;
    }
    /**
     * True when v lies within the DateUtils bounds of the day, minute or hour that holds now plus
     * tt units, so DAYS with "1" targets the day containing this moment a day from now. Unknown
     * units return false.
     */
    public static boolean isExactlyAtTime(String v, String h, String tt) {
        long futureOffset = 0;
        if("DAYS".equalsIgnoreCase(h)){
            futureOffset =offsetMillis(Calendar.DAY_OF_WEEK,tt !=null ? Integer.parseInt(tt):0);

        }
        else if("MINUTES".equalsIgnoreCase(h)){
            futureOffset =offsetMillis(Calendar.MINUTE,tt !=null ? Integer.parseInt(tt):0);

        }
        else if("HOURS".equalsIgnoreCase(h)){
            futureOffset =offsetMillis(Calendar.HOUR_OF_DAY,tt !=null ? Integer.parseInt(tt):0);
        }
        else{
            return false;
        }

        if ("DAYS".equalsIgnoreCase(h)) {
            Long e2 = Long.parseLong(v);
            if(e2<DateUtils.Companion.atStartOfDay(futureOffset) || e2>DateUtils.Companion.getDayEndEpoch(futureOffset)){
                return false;
            }
        }  else if("MINUTES".equalsIgnoreCase(h)){
            Long e2 = Long.parseLong(v);
            if(e2<DateUtils.Companion.getStartOfMinuteEpoch(futureOffset) || e2>DateUtils.Companion.getMinuteEndEpoch(futureOffset)){
                return false;
            }
        }else if("HOURS".equalsIgnoreCase(h)){
            Long e2 = Long.parseLong(v);
            if(e2<DateUtils.Companion.getStartOfHourEpoch(futureOffset) || e2>DateUtils.Companion.getHourEndEpoch(futureOffset)){
                return false;
            }
        }
        return  true;
    }

    /**
     * Current local time shifted by amount in the given Calendar field, as epoch milliseconds.
     * Calendar.add carries into larger fields, so MINUTE with -90 moves back an hour and a half;
     * adding to DAY_OF_WEEK moves by whole days.
     */
    public static long offsetMillis(int unit, int amount) {
        Calendar cal = Calendar.getInstance();
        cal.add(unit, amount);
        return cal.getTimeInMillis();
    }

}
