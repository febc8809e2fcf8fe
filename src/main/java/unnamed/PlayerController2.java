/*
 * Declares one controller contract that combines playback control and muting with filter,
 * member-filter and name-rendering settings.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public interface PlayerController2 {

    void play();

    void pause();

    void stop();

    void release();

    Set getFilters();

    ArgumentParenthesization getParenthesization();

    void mute();

    void unmute();

    void setFilters(Set filters);

    /**
     * Unlike setFilters, this takes a LinkedHashSet, so the filters keep the order they were added
     * in.
     */
    void setOrderedFilters(LinkedHashSet filters);

    void setMemberFilter(MemberFilter memberFilter);

    void setNameRenderer(NameRenderer nameRenderer);

    void reset();

    void clear();
}
