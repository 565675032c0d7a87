package net.LorlaVo.everythingnigerian.datagen

import net.LorlaVo.everythingnigerian.item.NigerianItems
import net.minecraft.data.PackOutput
import net.neoforged.neoforge.common.data.LanguageProvider

/**
 * This class is responsible for generating all user-facing text for Japanese language. Generates
 * localized key-value pairs for item names, keybindings and creative tab entries.
 * <p>
 * The provider creates an "ja_jp" locale JSON file in the assets directory. All
 * translation keys used in the mod should have corresponding entries here.
 */
class JapaneseLanguageProvider(output: PackOutput) : LanguageProvider(output, "everythingnigerian", "ja_jp") {
    /**
     * Keys mirror en_us. Any key left out here falls back to the en_us text.
     */
    override fun addTranslations() {
        add(NigerianItems.CIGARETTE, "煙草")
        add(NigerianItems.EBA_AND_OKRO, "エバとオクロスープ")
        add(NigerianItems.AKARA, "アカラ")
        add(NigerianItems.TOMATO, "トマト")
        add(NigerianItems.GARRI, "ガリ")
        add(NigerianItems.JOLLOF_RICE, "ジョロフライス")
        add(NigerianItems.RAW_RICE, "生米")
        add(NigerianItems.RICE_SEEDS, "稲の種")
        add(NigerianItems.MOI_MOI, "モイモイ")
        add(NigerianItems.CANE, "サトウキビ")
        add(NigerianItems.BOTTLE_OF_JUJU, "ジュジュの瓶")
        add(NigerianItems.SHAWARMA, "シャワルマ")
        add(NigerianItems.SAUSAGE, "ソーセージ")
        add(NigerianItems.SHAWARMA_CREAM, "シャワルマクリーム")
        add(NigerianItems.SHAWARMA_BREAD, "シャワルマパン")
        // The Kotlin compiler resolves Unicode escapes, so this writes the same text as typing the
        // characters directly.
        add("key.category.everythingnigerian.smoking", "\u55ab\u7159")
        add("key.everythingnigerian.rehabilitation", "リハビリ")
        add("creativetab.everythingnigerian.nigerian_items", "ナイジェリアのアイテム")
    }


}
