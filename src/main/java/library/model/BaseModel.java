package library.model;

/**
 * Base of the app's models.
 */
public class BaseModel {
}
