/*
 * Declares an empty FileProvider subclass registered under its own name.
 */
package zy.ads.engine.update;

import androidx.core.content.FileProvider;

public class VersionFileProvider extends FileProvider {
}
