/*
 * Lists three theme values, LIGHT, DARK and SYSTEM, with no data of their own.
 */
package `in`.til.ui.subscription.model.pojo

enum class ThemeType {
	LIGHT,
	DARK,
	SYSTEM;
}
