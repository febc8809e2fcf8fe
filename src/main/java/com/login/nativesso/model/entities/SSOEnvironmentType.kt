/*
 * Three environment constants, declared so their ordinals run from 0 to 2.
 */
package com.login.nativesso.model.entities

enum class SSOEnvironmentType {
    PRODUCTION,
    STAGING,
    DEV_MODE
}
