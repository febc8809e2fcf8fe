/*
 * Success state that carries a ComplementaryBenefitsConfig. equals and hashCode depend only on
 * config, so two instances with equal configs are equal and hash alike, just as a data class would
 * behave.
 */
package unnamed

import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig

class ComplementaryBenefitsSuccess(@JvmField val config: ComplementaryBenefitsConfig) : ComplementaryBenefitsState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ComplementaryBenefitsSuccess) {
            return false
        }
        if (config != other.config) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = config.hashCode()

    override fun toString(): String = "Success(complementaryBenefitsConfig=$config)"
}
