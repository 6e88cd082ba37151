package com.github.piasy.biv.view;

/**
 * Stand-in for BigImageViewer's FrescoImageViewFactory module, which no registry serves: pages
 * get BigImageViewer's own views (a subsampling view for stills, an image view for thumbnails).
 */
public class FrescoImageViewFactory extends ImageViewFactory {
}
