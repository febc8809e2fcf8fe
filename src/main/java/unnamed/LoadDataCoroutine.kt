/*
 * Two suspending shortcuts that pass a URL to the repository API's fetch methods.
 */
package unnamed

suspend fun loadMultiNewsItem(repository: ArticleRepository2, url: String) = repository.api.fetchMultiNewsItem(url)

suspend fun loadFromUrl(repository: ArticleRepository2, url: String) = repository.api.fetchByUrl(url)
