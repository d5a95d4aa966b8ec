package zio.aws.appsync.model

import zio.prelude.Subtype

package object primitives {
  /** A String subtype whose wrap the model classes can call. */
  sealed class StringSubtype extends Subtype[String] {
    override def wrap(value: String): Type = super.wrap(value)
  }
  object Namespace extends StringSubtype
  type Namespace = Namespace.Type
  object Code extends StringSubtype
  type Code = Code.Type
  object TagKey extends StringSubtype
  type TagKey = TagKey.Type
  object TagValue extends StringSubtype
  type TagValue = TagValue.Type
}
