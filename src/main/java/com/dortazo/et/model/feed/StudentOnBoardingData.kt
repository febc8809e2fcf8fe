/*
 * Plain onboarding record that extends no BaseFeed; every field is non-null, and course dates are
 * Long values.
 */
package com.dortazo.et.model.feed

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
