/*
 * Cart line item with product, price, quantity and stock. Defaults are amount 0, stock 0, order_id
 * -1 and created_at 0.
 */
package com.melbelio.model;

public class Cart {

    public Long id;
    public Long product_id;
    public String product_name;
    public String image;
    public Double price_item;
    public Integer amount = 0;
    public Long stock = Long.valueOf(0);
    public Long order_id = Long.valueOf(-1);
    public Long created_at = Long.valueOf(0);


    public Cart(){

    }

    /**
     * The first argument is stored in product_id. The id field stays null and order_id keeps -1.
     */
    public Cart(Long id, String product_name, String image, Integer amount, Long stock, Double price_item, Long created_at){
        this.product_id = id;
        this.product_name = product_name;
        this.image = image;
        this.amount = amount;
        this.stock = stock;
        this.price_item = price_item;
        this.created_at = created_at;
    }

}
