/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.et.reader.models.market

interface IMarketsHomeData {
}
