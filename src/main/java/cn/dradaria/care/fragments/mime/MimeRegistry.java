package cn.dradaria.care.fragments.mime;

/**
 * Declares no members, so a subclass inherits nothing from it.
 */
public abstract class MimeRegistry {
}
