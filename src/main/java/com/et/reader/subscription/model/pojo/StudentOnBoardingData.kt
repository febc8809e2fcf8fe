/*
 * Immutable value holding a student's user details, a document reference, and institute, course
 * and course-date fields.
 */
package com.et.reader.subscription.model.pojo

data class StudentOnBoardingData(
    val userType: Int,
    val id: String,
    val userEmail: String,
    val userName: String,
    val docId:String,
    val docName:String,
    val instituteName:String,
    val courseName:String,
    val courseStartDate: Long,
    val courseEndDate: Long,
)
