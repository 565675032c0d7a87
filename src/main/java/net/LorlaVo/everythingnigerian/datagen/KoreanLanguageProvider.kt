package net.LorlaVo.everythingnigerian.datagen

import net.LorlaVo.everythingnigerian.item.NigerianItems
import net.minecraft.data.PackOutput
import net.neoforged.neoforge.common.data.LanguageProvider

/**
 * This class is responsible for generating all user-facing text for Korean language. Generates
 * localized key-value pairs for item names, keybindings and creative tab entries.
 * <p>
 * The provider creates an "ko_kr" locale JSON file in the assets directory. All
 * translation keys used in the mod should have corresponding entries here.
 */
class KoreanLanguageProvider(output: PackOutput) : LanguageProvider(output, "everythingnigerian", "ko_kr") {
    /**
     * Uses the same key set as en_us and ja_jp. A missing key falls back to the en_us text.
     */
    override fun addTranslations() {
        add(NigerianItems.CIGARETTE, "煙草")
        add(NigerianItems.EBA_AND_OKRO, "에바와 오크로스프")
        add(NigerianItems.AKARA, "아카라")
        add(NigerianItems.TOMATO, "토마토")
        add(NigerianItems.GARRI, "가리")
        add(NigerianItems.JOLLOF_RICE, "졸로프라이스")
        add(NigerianItems.RAW_RICE, "生米")
        // Unicode escapes here and on the lines below are resolved at compile time. The generated
        // file holds the same text as typing the characters.
        add(NigerianItems.RICE_SEEDS, "\u7a3b\uc758 \u7a2e")
        add(NigerianItems.MOI_MOI, "모이모이")
        add(NigerianItems.CANE, "사탕수수")
        add(NigerianItems.BOTTLE_OF_JUJU, "주주의 \u7501")
        add(NigerianItems.SHAWARMA, "샤와르마")
        add(NigerianItems.SAUSAGE, "소시지")
        add(NigerianItems.SHAWARMA_CREAM, "샤와르마 크림")
        add(NigerianItems.SHAWARMA_BREAD, "샤와르마 빵")

        add("key.category.everythingnigerian.smoking", "\u55ab\u7159")
        add("key.everythingnigerian.rehabilitation", "재활")
        add("creativetab.everythingnigerian.nigerian_items", "나이지리아의 아이템")

    }


}
