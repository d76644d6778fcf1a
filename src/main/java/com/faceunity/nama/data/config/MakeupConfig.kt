package com.faceunity.nama.data.config

import android.content.Context
import com.faceunity.nama.utils.readFileText
import org.json.JSONObject

/**
 * Makeup data: the combinations offered as one-tap looks, and the makeup items by part, read from
 * the downloaded color_setup.json (an object of parts, each an array of items whose fields are the
 * item's resources).
 */
object MakeupConfig {

    class MakeupEntity(val name: String)

    /** A look: its own bundle and the makeup bundle it applies. */
    class MakeupCombination(val name: String, val makeupEntity: MakeupEntity)

    class MakeupItem(val resources: Map<String, Any>)

    private const val COLOR_SETUP = "faceunity/nama/makeup/color_setup.json"

    val makeupItems: MutableMap<String, List<MakeupItem>> = LinkedHashMap()

    /** The looks' bundle names are not known to this source, so no look is offered. */
    fun createMakeupCombinations(): List<MakeupCombination> = emptyList()

    /** Reads color_setup.json from the download cache; leaves makeupItems as they are while it is missing. */
    fun initialize(context: Context?) {
        context ?: return
        val text = readFileText(context, COLOR_SETUP)
        if (text.isEmpty()) return
        val root = JSONObject(text)
        val parts = LinkedHashMap<String, List<MakeupItem>>()
        for (part in root.keys()) {
            val array = root.optJSONArray(part) ?: continue
            parts[part] = (0 until array.length()).mapNotNull { index ->
                array.optJSONObject(index)?.let { item ->
                    MakeupItem(item.keys().asSequence().associateWith { key -> item.get(key) })
                }
            }
        }
        synchronized(makeupItems) {
            makeupItems.clear()
            makeupItems.putAll(parts)
        }
    }
}
