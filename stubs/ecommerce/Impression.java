package ecommerce;

/**
 * Stand-in for the analytics e-commerce product impression under the name ecommerce.Impression
 * (a type of ProductHit's lists).
 */
public final class Impression {
}
