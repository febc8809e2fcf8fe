/*
 * Chooses between production and staging; Configuration uses production unless told otherwise.
 */
package `in`.til.mytimes.model.pojo

enum class Environment {
    PRODUCTION,
    STAGING
}
