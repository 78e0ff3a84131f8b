package org.selviRo.iGen.procedure;

/**
 * thrown when the user's input cannot make a {@link Configuration}.
 */
public class InvalidConfigurationException extends Exception {

    /**
     * builds a new {@link InvalidConfigurationException}.
     *
     * @param message the message shown to the user
     */
    public InvalidConfigurationException(String message) {
        super(message);
    }
}
