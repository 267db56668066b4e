/*
 * Lists where a picture comes from: camera, gallery or server.
 */
package com.test.quotegenerator.io.model;

public enum PictureSource {
    CAMERA,GALLERY,SERVER
}
