/*
 * Declares a class with no fields, constructors or methods.
 */
package com.minevel.photoeditapp.features.upload_picture.view_model;

public class UploadViewModel {
}
