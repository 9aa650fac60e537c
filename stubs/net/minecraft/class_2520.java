package net.minecraft;

/** Stands in for the game's class_2520 (Tag): a tag that knows its type id. */
public interface class_2520 {
    byte method_10711();
}
