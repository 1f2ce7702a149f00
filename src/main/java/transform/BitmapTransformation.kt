package transform

import android.graphics.Bitmap
import android.graphics.Bitmap.Config
import android.os.Build
import pool.BitmapPool
import sets.ConfigSet
import sets.ConfigSetFactory

/**
 * Base-interface for Bitmap transformations using BitmapPools.
 */
interface BitmapTransformation {

    /**
     * Returns the cache key of this transformation.
     */
    fun getCacheKey(): String

    /**
     * Transforms the given bitmap, suspending until the result is ready.
     */
    suspend fun transform(pool: BitmapPool, toTransform: Bitmap): Bitmap

    /**
     * Holds the default values for [BitmapTransformation].
     */
    companion object Default {

        /**
         * The default [Bitmap.Config]s supported by this [BitmapTransformation].
         */
        val configs: ConfigSet<Config> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // RGBA_F16 is only available from API 26, so older devices support ARGB_8888 alone.
            ConfigSetFactory.configSetOf(Config.ARGB_8888, Config.RGBA_F16)
        } else {
            ConfigSetFactory.configSetOf(Config.ARGB_8888)
        }
    }
}
