package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public abstract class ResumeTokens {
    public static final MemberScope resumeToken = new MemberScope("RESUME_TOKEN", 3);
}
