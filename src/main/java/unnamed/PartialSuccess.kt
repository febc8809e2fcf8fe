/*
 * Wraps a ComplementaryBenefitsConfig as a BenefitsResult variant with value semantics: equality,
 * hash code and string form all come only from the wrapped config, so two instances holding equal
 * configs compare equal.
 */
package unnamed

import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig

class PartialSuccess(val complementaryBenefitsConfig: ComplementaryBenefitsConfig) : BenefitsResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartialSuccess) return false

        if (complementaryBenefitsConfig != other.complementaryBenefitsConfig) return false

        return true
    }

    override fun hashCode(): Int {
        return complementaryBenefitsConfig.hashCode()
    }

    override fun toString(): String {
        return "PartialSuccess(complementaryBenefitsConfig=$complementaryBenefitsConfig)"
    }

}
