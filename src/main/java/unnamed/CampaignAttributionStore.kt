/*
 * Keeps a capped, time-limited list of campaign attribution records in memory and in a JSON file
 * under the app's files directory. initStorage creates the directory and file once, then
 * loadFromFileSystem reads the limits from preferences and parses the file into
 * sessionAttributesResponse, lastCampaignAttributes and serializedAttributes.
 * addCampaignAttributes first drops expired records through fetchCampaignCount. It then skips a
 * repeat of the latest record seen within 30 minutes, evicts the oldest record at the cap and
 * appends the new one. savePersistently then rewrites the file and rebuilds the serialized strings
 * from the list.
 */
package unnamed

import unnamed.MoshiJsonParser as Codec

import android.content.Context
import com.seldelix.entity.GrxCampaignAttributes
import com.seldelix.entity.GrxSessionAttributesResponse
import java.io.File

class CampaignAttributionStore(
    context: Context,
    private val jsonParser: Codec,
    private val sharedPreferenceManager: ConfigOptions
) {
    /**
     * JSON text of each stored record. Loading appends to it, and savePersistently clears it and
     * rebuilds it from the record list.
     */
    @Volatile
    var serializedAttributes: ArrayList<String>? = ArrayList<String>()
    /**
     * Loading and saving set this to the first record, while fetchCampaignCount sets it to the
     * last. The duplicate check in addCampaignAttributes runs right after fetchCampaignCount, so
     * there it holds the newest record.
     */
    var lastCampaignAttributes: GrxCampaignAttributes? = null

    /**
     * Stays null until a non-empty file is parsed or the first record is added. Its list is cast
     * to MutableList and changed in place.
     */
    @Volatile
    var sessionAttributesResponse: GrxSessionAttributesResponse? = null

    private val attributesDirectoryPath: File = File(context.filesDir, "SeldeLix/sessionAttributes")
    /**
     * Default cap, replaced by the preference value whenever that is not -1.
     */
    private var maxListSize: Int = 7
    /**
     * Age limit in milliseconds: 24*60*60*1000 = 86,400,000, which is one day.
     */
    private var shelfLife: Int = 24 * 60 * 60 * 1000
    var sessionAttributesFile: File? = null


    /**
     * Set only after loading finishes, so a failed attempt lets the next initStorage call try
     * again.
     */
    private var isInitialized: Boolean = false


    /**
     * Returns at once after one successful run. A failure to create the directory or file is
     * printed and rethrown to the outer catch, which clears the flag, so callers never see the
     * exception.
     */
    fun initStorage() {
        try {
            if (isInitialized) {
                return
            }

            try {
                val attributeDir = attributesDirectoryPath
                if (!attributeDir.exists()) {
                    attributeDir.mkdirs()
                }
                val file = File(attributeDir, "CampaignAttributes")
                sessionAttributesFile = file
                if (!file.exists()) {
                    sessionAttributesFile?.createNewFile()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
            // Runs after sessionAttributesFile is assigned, because loading reads from that field.
            loadFromFileSystem()
            isInitialized = true
        } catch (e: Exception) {
            isInitialized = false
        }
    }

    /**
     * Locks on this instance, so concurrent loads of the same store run one after another.
     */
    @Synchronized
    private fun loadFromFileSystem() {
        try {
            // -1 marks a preference that was never set.
            if (sharedPreferenceManager.sharePreference.getInt(
                    "CAMPAIGN_ATTRIBUTION_MAX_LIST_SIZE",
                    -1
                ) != -1
            ) {
                maxListSize =
                    sharedPreferenceManager.sharePreference.getInt(
                        "CAMPAIGN_ATTRIBUTION_MAX_LIST_SIZE",
                        -1
                    )
            }
            if (sharedPreferenceManager.sharePreference.getInt(
                    "CAMPAIGN_ATTRIBUTION_SHELF_LIFE",
                    -1
                ) != -1
            ) {
                // The stored value counts hours. For example, 12 becomes 12*60*60*1000 =
                // 43,200,000 ms.
                shelfLife =
                    sharedPreferenceManager.sharePreference.getInt(
                        "CAMPAIGN_ATTRIBUTION_SHELF_LIFE",
                        -1
                    ) * 60 * 60 * 1000
            }
            val finalString = (readFromFile(sessionAttributesFile))
            // An empty file returns here with nothing loaded.
            if (finalString.length == 0) {
                return
            }
            // Parse failures land in the catch below, which leaves the fields as they were.
            val byteArray = finalString.toByteArray()
            sessionAttributesResponse =
                jsonParser.fromBytes(GrxSessionAttributesResponse::class.java, byteArray).data as GrxSessionAttributesResponse?
            lastCampaignAttributes = sessionAttributesResponse?.sessionAttributes?.firstOrNull()
            sessionAttributesResponse?.sessionAttributes?.forEach {
                val byteArray1 = jsonParser.toJsonString(GrxCampaignAttributes::class.java, it).data as String?
                if (byteArray1 != null) {
                    serializedAttributes?.add(byteArray1)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes records whose creationTime is older than now minus shelfLife; with the default
     * limit, a record from 25 hours ago goes. Returns the remaining count, or null when there is
     * no response or an exception occurs before the size is read.
     */
    fun fetchCampaignCount(): Int? {
        var count: Int? = null
        val currentTime = System.currentTimeMillis()

        try {
            (sessionAttributesResponse?.sessionAttributes as MutableList<GrxCampaignAttributes>?)?.removeIf {
                it.creationTime < currentTime - shelfLife
            }
            // The newest surviving record, or null when all of them expired.
            lastCampaignAttributes = sessionAttributesResponse?.sessionAttributes?.lastOrNull()
            count = sessionAttributesResponse?.sessionAttributes?.size
        } catch (e: Exception) {
            e.localizedMessage
        }
        return count
    }

    fun addCampaignAttributes(newAttributes: GrxCampaignAttributes) {
        // Loads the stored file first so the new record joins the existing list. A missing or
        // empty file leaves the response null, and an empty one is created below.
        initStorage()
        if (sessionAttributesResponse == null) {
            sessionAttributesResponse = GrxSessionAttributesResponse(ArrayList())
        }

        // Expiring first means the duplicate check and the cap below see only live records. A null
        // field in the new record is compared as "".
        fetchCampaignCount()

        // Check if the last attribute is similar and within a 30-minute interval
        if (lastCampaignAttributes != null && lastCampaignAttributes!!.source == (newAttributes.source
                ?: "")
            && lastCampaignAttributes!!.campaign == (newAttributes.campaign ?: "")
            && lastCampaignAttributes!!.cmpId == (newAttributes.cmpId ?: "")
            && lastCampaignAttributes!!.medium == (newAttributes.medium ?: "")
            && lastCampaignAttributes!!.notification_id == (newAttributes.notification_id ?: "")
            && lastCampaignAttributes!!.variantId == (newAttributes.variantId ?: "")
            && lastCampaignAttributes!!.cohortId == (newAttributes.cohortId ?: "")
            && (System.currentTimeMillis() - (lastCampaignAttributes?.creationTime
                ?: 0L)) <= 30 * 60 * 1000
        ) {
            return // Similar attributes within 30 minutes for the last campaign, do not save
        }
        // At exactly maxListSize the oldest record (index 0) leaves both lists before the append.
        // For example, with a cap of 7, 7 records drop to 6 and return to 7.
        if (sessionAttributesResponse?.sessionAttributes?.size
                ?: 0 == maxListSize
        ) {
            (sessionAttributesResponse?.sessionAttributes as MutableList<GrxCampaignAttributes>?)?.let {
                it.removeFirst()
            }
            serializedAttributes?.let {
                it.removeFirst()
            }
        }

        // The new record becomes the reference for the next duplicate check.
        lastCampaignAttributes = newAttributes
        (sessionAttributesResponse?.sessionAttributes as MutableList<GrxCampaignAttributes>?)?.add(newAttributes)
        jsonParser.toJsonString(
            GrxCampaignAttributes::class.java,
            newAttributes
        ).data?.let {
            serializedAttributes?.add(it as String)
        }
        savePersistently()
    }

    /**
     * Writes the whole response as JSON, replacing the file contents, then rebuilds
     * serializedAttributes from the list. Does nothing while the response is null.
     */
    fun savePersistently() {
        sessionAttributesResponse?.let {
            val byteArray =
                jsonParser.toJsonString(GrxSessionAttributesResponse::class.java, it).data
            // If serialization returns null, writeToFile writes nothing and the file keeps its
            // previous contents.
            writeToFile(byteArray, sessionAttributesFile)
            serializedAttributes?.clear()
            it.sessionAttributes.forEach {
                val modifiedByte =
                    jsonParser.toJsonString(GrxCampaignAttributes::class.java, it).data as String?
                if (modifiedByte != null) {
                    serializedAttributes?.add(modifiedByte)
                }
            }
            lastCampaignAttributes = it.sessionAttributes.firstOrNull()
        }
    }

    /**
     * The whole file as UTF-8 text; "" when the file is missing or unreadable.
     */
    private fun readFromFile(file: File?): String {
        return try {
            if (file == null || !file.exists()) "" else file.readText(Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Replaces the file's content with the given JSON text; null text or file writes nothing.
     */
    private fun writeToFile(data: Any?, file: File?) {
        if (data == null || file == null) return
        try {
            file.writeText(data.toString(), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
