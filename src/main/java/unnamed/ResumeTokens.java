package unnamed;

public abstract class ResumeTokens {
    public static final MemberScope resumeToken = new MemberScope("RESUME_TOKEN", 3);
}
