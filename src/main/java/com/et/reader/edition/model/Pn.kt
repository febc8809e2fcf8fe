package com.et.reader.edition.model

import java.io.Serializable
import unnamed.AlternateName

/**
 * tp is fixed once created; only pno can be reassigned.
 */
data class Pn(
    @AlternateName("tp") val tp: Int,
    @AlternateName("pno") var pno: Int
) : Serializable
