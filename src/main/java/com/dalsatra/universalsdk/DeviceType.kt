package com.dalsatra.universalsdk

/**
 * The type of a [Device], indicating its model type.
 *
 * @see Device
 */
enum class DeviceType(
    /**
     * Hardware code of the device.
     */
    val code: Int,

    /**
     * Full display name of the device.
     */
    val displayName: String,

    val slug: String
) {
    /**
     * A physical Mini scanner.
     */
    MINI(0x00, "Nix Mini", "mini"),

    /**
     * A physical Mini 2 scanner.
     */
    MINI2(0x01, "Nix Mini 2", "mini2"),

    /**
     * A physical Pro scanner.
     */
    PRO(0x02, "Nix Pro", "pro"),

    /**
     * A physical Pro 2 scanner.
     */
    PRO2(0x03, "Nix Pro 2", "pro2"),

    /**
     * A physical QC scanner.
     */
    QC(0x04, "Nix QC", "qc"),

    /**
     * A physical Spectro 2 scanner.
     */
    SPECTRO2(0x05, "Nix Spectro 2", "spectro2"),

    /**
     * A physical Mini 3 scanner.
     */
    MINI3(0x06, "Nix Mini 3", "mini3"),

    /**
     * A scanner of an unknown type.
     */
    UNKNOWN(0xff, "N/A", "other");


}
