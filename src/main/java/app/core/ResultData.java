package app.core;

/** Placeholder: a result item's data; a later screen issue gives its members. */
public class ResultData {
}
