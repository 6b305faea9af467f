/*
 * Enumerates three image sources: gallery, camera, and none.
 */
package com.syladex.ashuramuharamphotoframes.Constants

enum class FunctionProvider {
    GALLERY,
    CAMERA,
    NONE
}
