/*
 * Lookup tables that turn raw ad, HTTP, media and other error codes into two-digit journey codes.
 * Communicate picks a table by channel and error type, uses 99 for any code not listed, and adds
 * the hundreds of the last status code.
 */
package `in`.slike.player.v3core.commoncore

class ErrorCodes {

    companion object {

        /**
         * Several ad codes share 71, so different inputs can report the same journey code; for
         * example, 100 and 1300 both yield 71.
         */
        val adErrorCodes: Map<Int, Int> = mapOf(
            100 to 71,
            101 to 71,
            102 to 71,
            200 to 73,
            201 to 71,
            202 to 74,
            300 to 71,
            301 to 75,
            302 to 76,
            303 to 77,
            400 to 78,
            402 to 96,
            403 to 79,
            405 to 71,
            500 to 71,
            501 to 80,
            502 to 71,
            503 to 81,
            602 to 71,
            603 to 71,
            900 to 82,
            901 to 83,
            1005 to 84,
            1007 to 85,
            1009 to 72,
            1010 to 86,
            1011 to 71,
            1012 to 87,
            1013 to 88,
            1020 to 89,
            1021 to 90,
            1101 to 91,
            1205 to 92,
            1300 to 71,
            2025 to 93,
            2032 to 94
        )

        /**
         * Used for ERROR.HTTP; the keys are HTTP status codes, 413 and 414 share 52, and 404 and
         * 202 share 54.
         */
        val httpErrorCodes: Map<Int, Int> = mapOf(
            400 to 50,
            401 to 51,
            413 to 52,
            414 to 52,
            403 to 53,
            404 to 54,
            202 to 54,
            407 to 57,
            408 to 58,
            500 to 60,
            502 to 61,
            503 to 62,
            504 to 63
        )

        /**
         * Used for ERROR.MEDIA; 1000 and 1000000 map to 99, the same value a missing key gets, so
         * they report the same as unlisted codes.
         */
        val mediaErrorCodes: Map<Int, Int> = mapOf(
            1000 to 99, // unknown
            1001 to 71,
            1002 to 72,
            1003 to 73,
            1004 to 73,
            2000 to 74,
            2005 to 70,
            2006 to 69,
            2001 to 68,
            2002 to 75,
            2004 to 76,
            2007 to 77,
            2008 to 78,
            3001 to 79,
            3002 to 80,
            3003 to 81,
            3004 to 82,
            4001 to 83,
            4002 to 84,
            4003 to 85,
            4004 to 86,
            4005 to 87,
            5001 to 88,
            5002 to 89,
            6000 to 90,
            6001 to 91,
            6002 to 92,
            6003 to 93,
            6004 to 94,
            6005 to 95,
            6006 to 96,
            6007 to 67,
            6008 to 98,
            1000000 to 99
        )

        /**
         * Used for ERROR.OTHER; 409 and 502 also give 99, and 209, 400 and 404 all give 54.
         */
        val otherErrorCodes: Map<Int, Int> = mapOf(
            16 to 56,
            17 to 56,
            209 to 54,
            400 to 54, // bad request
            404 to 54, // not found request
            409 to 99,// conflict unknown
            501 to 97,// error not implemented
            502 to 99// bad gateway
        )
    }
}
