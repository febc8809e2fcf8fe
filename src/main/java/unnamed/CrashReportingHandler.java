/*
 * Uncaught-exception handler that checks whether any frame in the throwable or its cause chain
 * passes InstrumentUtility.isFromFbOrMeta. If one does, it runs ExceptionAnalyzer and saves a
 * crash-report InstrumentData, then hands the throwable to the handler it wraps.
 */
package unnamed;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
	
	public static CrashReportingHandler instance;
	public final Thread.UncaughtExceptionHandler defaultHandler;
	
	public static final SharedHelper REPORTER = new SharedHelper(13);
	
	public CrashReportingHandler(Thread.UncaughtExceptionHandler defaultHandler) {
		this.defaultHandler = defaultHandler;
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		// Both getClass calls throw NullPointerException on a null thread or throwable before any
		// work is done.
		thread.getClass();
		throwable.getClass();
		
		// Check if any relevant stack trace elements exist
		Throwable current = throwable;
		Throwable seen = null;
		boolean hasRelevant = false;
		
		// Comparing with the previous throwable ends the walk when getCause returns the same
		// object.
		while (current != null && current != seen) {
			StackTraceElement[] stack = current.getStackTrace();
			stack.getClass(); // Kotlin null check
			
			for (StackTraceElement element : stack) {
				element.getClass(); // Kotlin null check
				if (com.facebook.internal.instrument.InstrumentUtility.isFromFbOrMeta(element)) {
					hasRelevant = true;
					break;
				}
			}
			if (hasRelevant) break;
			seen = current;
			current = current.getCause();
		}
		
		if (hasRelevant) {
			com.facebook.internal.instrument.ExceptionAnalyzer.execute(throwable);
			com.facebook.internal.instrument.InstrumentData.Builder.build(throwable, com.facebook.internal.instrument.InstrumentData.Type.CrashReport).save();
		}
		
		// Pass the exception on to the previous handler
		if (defaultHandler != null) {
			// Delegation happens whether or not the crash was saved.
			defaultHandler.uncaughtException(thread, throwable);
		}
	}
}
