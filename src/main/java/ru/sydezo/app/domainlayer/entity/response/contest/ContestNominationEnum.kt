package ru.sydezo.app.domainlayer.entity.response.contest

/**
 * The constructor value is not a property, so it cannot be read back from an entry.
 */
enum class ContestNominationEnum(value:String) {
    UNIVERSAL("UNIVERSAL"), //Универсальная
    GYM("GYM"), //В зале
    HOME("HOME") //Дома
}
