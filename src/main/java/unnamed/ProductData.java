/*
 * Value object wrapping one Integer product id, with equality and hashing based on that id.
 */
package unnamed;

public final class ProductData {
    public final Integer productId;

    public static ProductData of(Integer productId)
    {
        return new ProductData(productId);
    }

    public Integer getProductId()
    {
        return productId;
    }
    public boolean equals(Object obj)
    {
        if(obj==this)
            return true;
        if(obj instanceof ProductData)
        {
            ProductData productdata = (ProductData)obj;
            // A null productId on this side throws NullPointerException here. So two instances
            // with null ids are equal only when they are the same object.
            return productId.equals(productdata.productId);
        }
        else
        {
            return false;
        }
    }

    public int hashCode()
    {
        // XOR with a fixed constant keeps equal ids hashing equally; a null id throws here too.
        return productId.hashCode()  ^ 0xf4243;
    }

    public String toString()
    {
        return (new StringBuilder()).append("ProductData{productId=").append(productId).append("}").toString();
    }

    public ProductData(Integer productId)
    {
        this.productId = productId;
    }
}
