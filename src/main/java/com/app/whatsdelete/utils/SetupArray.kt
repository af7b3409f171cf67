package com.app.whatsdelete.utils

import java.io.File
import java.util.function.IntFunction

/** Fills an array from the list, index by index (Arrays.setAll). */
class SetupArray(private val list: List<File>) : IntFunction<File?> {
    /**
     * An index outside the list throws IndexOutOfBoundsException, so the array must not be longer
     * than the list.
     */
    override fun apply(value: Int): File? = list[value]
}
