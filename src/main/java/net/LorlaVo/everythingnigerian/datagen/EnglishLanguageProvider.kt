package net.LorlaVo.everythingnigerian.datagen

import net.LorlaVo.everythingnigerian.item.NigerianItems
import net.minecraft.data.PackOutput
import net.neoforged.neoforge.common.data.LanguageProvider

/**
 * This class is responsible for generating all user-facing text for English language. Generates
 * localized key-value pairs for item names, keybindings and creative tab entries.
 * <p>
 * The provider creates an "en_us" locale JSON file in the assets directory. All
 * translation keys used in the mod should have corresponding entries here.
 */
class EnglishLanguageProvider(output: PackOutput) : LanguageProvider(output, "everythingnigerian", "en_us") {
    /**
     * The namespace literal passed in the constructor must stay equal to NIGERIAN_MOD_ID, or the
     * file is written under another namespace. LanguageProvider rejects a key that is added twice.
     */
    override fun addTranslations() {
        add(NigerianItems.CIGARETTE, "Cigarette")
        add(NigerianItems.EBA_AND_OKRO, "Eba and Okro Soup")
        add(NigerianItems.AKARA, "Akara")
        add(NigerianItems.TOMATO, "Tomato")
        add(NigerianItems.GARRI, "Garri")
        add(NigerianItems.JOLLOF_RICE, "Jollof Rice")
        add(NigerianItems.RAW_RICE, "Raw Rice")
        add(NigerianItems.RICE_SEEDS, "Rice Seeds")
        add(NigerianItems.MOI_MOI, "Moi-Moi")
        add(NigerianItems.CANE, "Cane")
        add(NigerianItems.BOTTLE_OF_JUJU, "Bottle Of Juju")
        add(NigerianItems.SHAWARMA, "Shawarma")
        add(NigerianItems.SAUSAGE, "Sausage")
        add(NigerianItems.SHAWARMA_CREAM, "Shawarma Cream")
        add(NigerianItems.SHAWARMA_BREAD, "Shawarma Bread")
        // These raw keys must match the keys used when the key mapping, its category and the
        // creative tab are built. An unmatched key shows as raw key text in game.
        add("key.category.everythingnigerian.smoking", "Smoking")
        add("key.everythingnigerian.rehabilitation", "Rehabilitate")
        add("creativetab.everythingnigerian.nigerian_items", "Nigerian Items")
    }


}
