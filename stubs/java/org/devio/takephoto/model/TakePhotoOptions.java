package org.devio.takephoto.model;

/**
 * Stand-in for TakePhoto's options; withOwnGallery asks for the library's own gallery, which
 * this stand-in leaves to the system picker.
 */
public class TakePhotoOptions {

    private boolean withOwnGallery;

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
