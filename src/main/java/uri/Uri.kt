package uri

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/** Return the [File] backing this file [Uri]. */
public fun Uri.toFile(): File {
    // Throws IllegalArgumentException for other schemes, such as content URIs, or a null path.
    require(scheme == ContentResolver.SCHEME_FILE) { "Uri lacks 'file' scheme: $this" }
    return File(requireNotNull(path) { "Uri path is null: $this" })
}
