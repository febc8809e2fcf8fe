/*
 * Holds one student's onboarding record: user, document, institute and course details, with course
 * dates stored as Long values.
 */
package `in`.til.subscription.model.feed

data class StudentOnBoardingData(
    val userType: Int,
    val id: String,
    val userEmail: String,
    val userName: String,
    val docId: String,
    val docName: String,
    val instituteName: String,
    val courseName: String,
    val courseStartDate: Long,
    val courseEndDate: Long
)
