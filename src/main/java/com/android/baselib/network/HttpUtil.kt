/*
 * Builds OkHttp upload bodies from a file: either a raw request body, or a multipart part that
 * wraps it.
 */
package com.android.baselib.network

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object HttpUtil {
    fun getFileRequestBody(
        file: File,
        mediaType: String
    ): RequestBody {
        // A media type string that cannot be parsed gives a null media type instead of throwing.
        return file.asRequestBody(mediaType.toMediaTypeOrNull())
    }

    fun getUploadMultipartBodyPart(
        file: File,
        mediaType: String
    ): MultipartBody.Part {
        val body = getFileRequestBody(file, mediaType)
        // The form field name is always "file", and the part carries the file's own name.
        return MultipartBody.Part.createFormData("file", file.name, body)
    }

}
