/*
 * Narrows the OnCompletion callback so its result type is ResponseElement.
 */
package com.dravenix.netkit.listener

interface OnRequestCompletion : OnCompletion<ResponseElement>
