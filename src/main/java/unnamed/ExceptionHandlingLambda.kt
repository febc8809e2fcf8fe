/*
 * Loads consent config and rethrows cancellation, but wraps any other Throwable in a ConsentError
 * carrying a fetched code; either result is paired with true.
 */
package unnamed

class ExceptionHandlingLambda(private val repository: ConsentConfigRepository) : suspend () -> Pair<Any, Boolean>
{
    override suspend fun invoke(): Pair<Any, Boolean> =
        try
    {
        ConsentConfigRepository.loadConfig(repository, true)
    }
    catch(exception: kotlin.coroutines.cancellation.CancellationException)
    {
        throw exception
    }
    catch(exception: Throwable)
    {
        ConsentError(repository.codeProvider().fetchCode().toInt(), exception)
    } to true
}
