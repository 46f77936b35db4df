/*
 * Serializable pair linking a product id to an image name.
 */
package com.melbelio.model;

import java.io.Serializable;

public class ProductImage implements Serializable {
    public Long product_id;
    public String name;
}
