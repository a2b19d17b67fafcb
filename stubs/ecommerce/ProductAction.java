package ecommerce;

/**
 * Stand-in for the analytics e-commerce product action under the name ecommerce.ProductAction (the
 * type of ProductHit.productAction).
 */
public final class ProductAction {
}
