package unnamed

/**
 * Base activity of the SDK screens that take part in payment and login flows (subscription
 * page, generic web view container, Truecaller login). Payment flows receive it as their host
 * activity, and list items bound in it observe LiveData with it as lifecycle owner.
 */
open class AppContextHolder2 : ActivityBase()
