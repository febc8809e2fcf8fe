/*
 * Holds one student onboarding record with user, document, institute and course details, all dates
 * kept as plain strings.
 */
package `in`.til.ui.subscription.model.pojo

data class StudentOnBoardingData(
    val userType: Int,
    val id: String,
    val userEmail: String,
    val userName: String,
    val docId: String,
    val docName: String,
    val instituteName: String,
    val courseName: String,
    val courseStartDate: String,
    val courseEndDate: String
)
