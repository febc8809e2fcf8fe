/*
 * Declares an injectable class with no members or supertype.
 */
package com.seldelix.gatewayimpl.flatbuffer

import javax.inject.Inject

class NetworkFlatBufferGatewayImpl @Inject constructor()
