/*
 * Maps a job tag to a new pull-notification job for the job library and returns null for any tag
 * it does not handle.
 */
package com.et.reader.pullNotification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class PullNotificationJobCreator implements JobCreator
{
    @Nullable
    @Override
    public Job create(@NonNull String tag)
    {
        String str=tag;
        // 65535 is the char maximum and marks "no match"; the hash only narrows the tag, and
        // equals confirms it.
        char c = 65535;
        switch (str.hashCode())
        {
                case -1036694099:
                if(str.equals("PullNotificationJob"))
                        c=0;
        }
        switch (c)
        {
            case 0:return new PullNotificationJob();
            default: return null;
        }
    }
}
