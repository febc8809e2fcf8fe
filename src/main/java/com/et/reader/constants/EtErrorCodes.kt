package com.et.reader.constants

/**
 * Error codes handed to feed listeners. Code 1 stands for no connection; ERROR_SLIKE marks a feed
 * request that reached the network but gave no usable feed.
 */
object EtErrorCodes {
    const val ERROR_SLIKE = 2
}
