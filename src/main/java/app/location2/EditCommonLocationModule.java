package app.location2;

/**
 * Module handed to the location screens' component builder; it provides nothing of its own.
 */
public class EditCommonLocationModule {
}
